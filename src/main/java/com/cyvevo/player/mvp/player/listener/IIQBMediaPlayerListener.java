/*
 * Empty marker interface that declares no methods at all.
 */
package com.cyvevo.player.mvp.player.listener;

public interface IIQBMediaPlayerListener {
}
