/*
 * Holds three private fields: a raw Map Data, an int Code and a String Msg.
 */
package com.cyvevo.been.base;

import java.util.Map;

/**
 * 响应数据格式
 */
public class NetworkingRespondEntity {


    private Map Data;
    private int Code;
    private String Msg;

}
