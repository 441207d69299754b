// Stand-in for the maker's base library (com.viterbi.common): the result of a request made through
// BaseCommonPresenter.newMyConsumer; a failure toasts its message.
package com.viterbi.common.api;

import com.viterbi.common.entitys.APIException;
import com.viterbi.common.utils.ToastUtils;

public abstract class SimpleMyCallBack<T> {
    public abstract void onNext(T t);

    public void onError(APIException e) {
        ToastUtils.showShort(e.getMessage());
    }
}
