/*
 * Empty event type with no fields, so its instances differ only by their class.
 */
package com.cyvevo.been.event;

public class SyncTeacherDataEvent {
}
