package com.cyvevo.been.event;

/**
 * 离线模式
 */
public class OffLineEvent {
}
