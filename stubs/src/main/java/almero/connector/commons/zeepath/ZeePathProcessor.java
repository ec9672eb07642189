/* Stand-in for the scanner's connector SDK, written for the dataset connector: only the members it calls. */
package almero.connector.commons.zeepath;

import java.util.function.Function;
import java.util.function.Supplier;

import almero.connector.commons.log.SimpleLogger;
import almero.connector.commons.log.TracingContext;
import almero.connector.source.ZeePath;

/** Parses a path into a reference, then processes the reference; a malformed path gives the default result. */
public final class ZeePathProcessor<R, T> {
  private static final SimpleLogger log = SimpleLogger.of(ZeePathProcessor.class);

  private final Builder<R, T> builder;

  private ZeePathProcessor(Builder<R, T> builder) {
    this.builder = builder;
  }

  public static Builder<ZeePath, Object> builder(String name) {
    return new Builder<>(name);
  }

  public T process(TracingContext ctx, ZeePath path) {
    R ref;
    try {
      ref = builder.parser.apply(path);
    } catch (InvalidZeePathException e) {
      log.entry(builder.name + "_invalid_path")
          .context(ctx)
          .with("reason", e.getMessage())
          .info();
      return builder.defaultResult.get();
    }
    return builder.processor.apply(ref);
  }

  /** Each step fixes one type: the reference at parser, the result at processor. */
  @SuppressWarnings("unchecked")
  public static final class Builder<R, T> {
    private final String name;
    private Function<ZeePath, R> parser;
    private Function<R, T> processor;
    private Supplier<T> defaultResult;

    private Builder(String name) {
      this.name = name;
    }

    public <S> Builder<S, T> parser(Function<ZeePath, S> parser) {
      Builder<S, T> next = (Builder<S, T>) this;
      next.parser = parser;
      return next;
    }

    public <U> Builder<R, U> processor(Function<R, U> processor) {
      Builder<R, U> next = (Builder<R, U>) this;
      next.processor = processor;
      return next;
    }

    public Builder<R, T> defaultResult(Supplier<T> defaultResult) {
      this.defaultResult = defaultResult;
      return this;
    }

    public ZeePathProcessor<R, T> build() {
      return new ZeePathProcessor<>(this);
    }
  }
}
