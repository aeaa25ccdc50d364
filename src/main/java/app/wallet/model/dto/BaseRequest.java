/*
 * Concrete, empty root of the request DTOs; IdentityRequest extends it.
 */
package app.wallet.model.dto;

public class BaseRequest {

}
