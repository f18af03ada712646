/*
 * Unchecked exception that carries an IOException as its cause.
 */
package net.jalvovia;

import java.io.IOException;

public class HttpIOException extends RuntimeException {
  public HttpIOException(IOException cause) {
    super(cause);
  }
}
