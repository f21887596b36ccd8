/*
 * Empty marker interface; it declares no members for implementers to provide.
 */
package com.cyvevo.player.mvp.mediagroup;

public interface BaseGroup {

}
