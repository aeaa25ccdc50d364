/*
 * Empty abstract base; CountryRepository extends it but inherits nothing from it.
 */
package app.wallet.model;

public abstract class BaseResponse {
}
