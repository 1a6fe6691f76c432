/*
 * Forwards each status result to the sink and substitutes StatusResult(-3) for null, so the sink
 * never receives null.
 */
package unnamed;

public final class ResultConsumer implements PipUiStateChangedListener {

  public final FactoryLookup sink;
  
  public ResultConsumer(final FactoryLookup sink) {
    super();
    this.sink = sink;
  }

  public void accept(StatusResult result) {
    if (result == null)
    {
      result = new StatusResult(-3);
    }
    sink.deliver(result);
  }

  @Override
  public void accept(Object p1) {
    // The untyped entry point casts its argument, so any argument that is not a StatusResult
    // raises ClassCastException.
    accept((StatusResult)p1);
  }
}
