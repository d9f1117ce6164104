package com.fenrozo.common.validator.constraint;

import jakarta.validation.*;

import java.lang.annotation.*;
import java.util.Collection;

/**
 * Stand-in for the maker's common library: fails on null, blank text and an empty collection.
 */
@Constraint(validatedBy = NotBlank.Validator.class)
@Retention(RetentionPolicy.RUNTIME)
public @interface NotBlank {

    String message() default "must not be blank";

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};

    class Validator implements ConstraintValidator<NotBlank, Object> {

        @Override
        public boolean isValid(Object value, ConstraintValidatorContext context) {
            return value instanceof CharSequence text ? !text.toString().isBlank()
                    : value instanceof Collection<?> collection ? !collection.isEmpty() : value != null;
        }
    }
}
