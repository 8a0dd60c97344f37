package com.tormeria.hkdhisfront.utils;

/**
 * The type parameters are named opposite to the argument names: the first argument t has type S,
 * the second s has type T.
 */
public interface BeanCopyUtilCallBack<S, T> {

    /**
     * 定义回调方法
     * @param t 源
     * @param s 目标
     */
    void callBack(S t, T s);

}
