/*
 * Documented scope annotation kept at runtime, declared like ActivityScope but a distinct scope.
 */
package com.cyvevo.api.dagger.scope;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface BusinessScope {}
