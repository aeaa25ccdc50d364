package app.wallet.model.mapping;

public interface Mapper<Data, Domain> {

  /**
   * Extra arguments are untyped varargs, so implementations must cast them.
   */
  Domain map(Data data, Object... args);


}
