package org.velterix.dora.bean;

import java.util.Set;

import jakarta.validation.ConstraintViolation;
import jakarta.validation.ConstraintViolationException;
import jakarta.validation.Validation;
import jakarta.validation.ValidatorFactory;

/**
 * Checks a bean against its jakarta.validation constraints.
 */
public class BeanValidator {

    private static final ValidatorFactory FACTORY = Validation.buildDefaultValidatorFactory();

    /**
     * @param bean to check
     * @throws ConstraintViolationException carrying the violations, if any
     */
    public void validate(Object bean) {
        Set<ConstraintViolation<Object>> violations = FACTORY.getValidator().validate(bean);
        if (!violations.isEmpty()) {
            throw new ConstraintViolationException(violations);
        }
    }
}
