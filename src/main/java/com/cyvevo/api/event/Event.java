/*
 * Empty abstract base type, so only concrete subclasses can be instantiated.
 */
package com.cyvevo.api.event;

public abstract class Event {
}
