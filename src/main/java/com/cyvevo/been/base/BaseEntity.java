/*
 * Marker base type: subclasses become Serializable without declaring any members of their own.
 */
package com.cyvevo.been.base;

import java.io.Serializable;

public class BaseEntity implements Serializable {

}
