/*
 * An empty marker type that bounds the view parameter of presenters and is implemented by the live
 * view base classes.
 */
package com.cyvevo.player.mvp.base;

public interface BaseLiveView {
}
