package com.fenrozo.common.validator.constraint;

import jakarta.validation.*;

import java.lang.annotation.*;

/**
 * Stand-in for the maker's common library: Jakarta's NotNull.
 */
@jakarta.validation.constraints.NotNull
@Constraint(validatedBy = {})
@Retention(RetentionPolicy.RUNTIME)
public @interface NotNull {

    String message() default "must not be null";

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};
}
