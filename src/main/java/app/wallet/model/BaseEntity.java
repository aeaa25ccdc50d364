/*
 * Empty abstract base class with no fields or methods.
 */
package app.wallet.model;

public abstract class BaseEntity {
}
