package org.jalbetro.play.product.ma.business.bean;

import java.io.Serializable;

/**
 * The envelope of every JSON answer of the order backend: code is 200 on success, msg says why
 * otherwise. The answer's payload sits in the subclass's result field.
 */
public class BaseBean implements Serializable {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
