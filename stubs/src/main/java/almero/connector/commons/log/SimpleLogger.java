/* Stand-in for the scanner's connector SDK, written for the dataset connector: only the members it calls. */
package almero.connector.commons.log;

import java.util.function.Function;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** Logs entries made of a code, a tracing context and values, through slf4j. */
public final class SimpleLogger {
  private final Logger logger;

  private SimpleLogger(Logger logger) {
    this.logger = logger;
  }

  public static SimpleLogger of(Class<?> type) {
    return new SimpleLogger(LoggerFactory.getLogger(type));
  }

  public Entry entry(String code) {
    return new Entry(code);
  }

  public final class Entry {
    private final StringBuilder message;

    private Entry(String code) {
      message = new StringBuilder(code);
    }

    public Entry context(TracingContext ctx) {
      message.append(' ').append(ctx);
      return this;
    }

    public Entry with(String key, Object value) {
      message.append(' ').append(key).append('=').append(value);
      return this;
    }

    public void info() {
      logger.info(message.toString());
    }

    public void error(Throwable error) {
      logger.error(message.toString(), error);
    }

    /** Logs the entry and returns the exception made from its message, for the caller to throw. */
    public <E extends Exception> E exception(Function<String, E> factory) {
      logger.error(message.toString());
      return factory.apply(message.toString());
    }
  }
}
