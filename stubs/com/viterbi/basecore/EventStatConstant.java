// Stand-in for the maker's base library (com.viterbi.basecore): names of the statistics pages.
package com.viterbi.basecore;

public class EventStatConstant {
    public static final String PAGE_TAB1 = "page_tab1";
    public static final String PAGE_TAB2 = "page_tab2";
}
