/*
 * Scope annotation kept at runtime, which ActivityModule puts on its activity and lifecycle
 * bindings.
 */
package com.cyvevo.api.dagger.scope;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityScope {}
