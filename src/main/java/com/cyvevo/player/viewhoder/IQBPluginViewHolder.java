/*
 * Declares an empty holder class with no fields or methods.
 */
package com.cyvevo.player.viewhoder;

public class IQBPluginViewHolder {

}
