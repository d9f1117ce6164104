package com.fenrozo.common.validator.constraint;

import jakarta.validation.*;

import java.lang.annotation.*;

/**
 * Stand-in for the maker's common library: at least value (above, unless includeMin); null fails if require.
 */
@Constraint(validatedBy = Min.Validator.class)
@Retention(RetentionPolicy.RUNTIME)
public @interface Min {

    long value();

    boolean includeMin() default true;

    boolean require() default false;

    String message() default "is below the minimum";

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};

    class Validator implements ConstraintValidator<Min, Number> {

        private Min min;

        @Override
        public void initialize(Min min) {
            this.min = min;
        }

        @Override
        public boolean isValid(Number value, ConstraintValidatorContext context) {
            if (value == null) {
                return !min.require();
            }
            double number = value.doubleValue();
            return min.includeMin() ? number >= min.value() : number > min.value();
        }
    }
}
