// Stand-in for the runner's lifecycle base class; the runner itself is not part of this project.
package org.xj4.lifecycle;

import java.lang.reflect.Field;
import java.util.List;

import org.xj4.XJ4TestClass;

public abstract class AbstractLifecycle {

  public abstract boolean supportsClassLevel();

  public abstract boolean supportsInstanceLevel();

  public abstract void validate(List<Throwable> errors, Field fieldToValidate);

  public abstract void start(XJ4TestClass testClass, Field field, Object target);

  public abstract void stop(XJ4TestClass testClass, Field field, Object target);

  public abstract Class<?> requiredType();

  public abstract boolean acceptsNull();

}
