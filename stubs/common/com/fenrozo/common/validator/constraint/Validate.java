package com.fenrozo.common.validator.constraint;

import java.lang.annotation.*;

/**
 * Stand-in for the maker's common library: Spring MVC validates a @RequestBody it marks, by the "Valid" prefix.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Validate {
}
