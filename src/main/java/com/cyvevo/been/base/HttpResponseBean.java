/*
 * Generic holder of three fields: d of type T, m a String and s a boolean. Setters store values as
 * given and getters return them unchanged.
 */
package com.cyvevo.been.base;

/**
 * 响应数据格式
 */
public class HttpResponseBean<T> {


    private T d;

    private String m;

    private boolean s;

    public T getD() {
        return d;
    }


    public String getM() {
        return m;
    }


    public boolean isS() {
        return s;
    }


    public void setD(T d) {
        this.d = d;
    }


    public void setM(String m) {
        this.m = m;
    }


    public void setS(boolean s) {
        this.s = s;
    }

}
