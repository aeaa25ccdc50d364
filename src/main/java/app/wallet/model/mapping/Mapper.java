package app.wallet.model.mapping;

public interface Mapper<Data, Domain> {

  /**
   * Extra arguments are untyped varargs, so implementations must cast them.
   */
  Domain map(Data data, Object... args);

  /**
   * The name under which the repositories call map.
   */
  default Domain mapToItem(Data data, Object... args) {
    return map(data, args);
  }


}
