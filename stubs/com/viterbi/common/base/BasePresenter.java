// Stand-in for the maker's base library (com.viterbi.common): the mark of a screen's presenter.
package com.viterbi.common.base;

public interface BasePresenter {
}
