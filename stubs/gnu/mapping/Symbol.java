// Stand-in for Kawa 1.x gnu.mapping.Symbol.
package gnu.mapping;

/**
 * A named symbol. Symbols are compared by identity, so environments keyed by them rely on each name
 * having one interned instance (see SimpleSymbol.readResolve).
 */
public abstract class Symbol {
  private final String name;

  protected Symbol(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }

  @Override
  public String toString() {
    return name;
  }
}
