/*
 * Empty interface with no constants or methods; implementing it adds nothing.
 */
package com.cyvevo.constants;

public interface Constant {
}
