package org.velterix.dora.service;

/**
 * Base type of the user entities that the framework carries.
 */
public class UserEntity {
}
