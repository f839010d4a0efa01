/*
 * Connects DBUnit database testers to the xj4 lifecycle. start reads the IDatabaseTester held in
 * the given field of the target and calls its onSetup, and stop reads the field again and calls
 * onTearDown. The lifecycle reports support at both class and instance level, requires fields of
 * type IDatabaseTester, and does not accept null values.
 */
package org.xj4.dbunit;

import java.lang.reflect.Field;
import java.util.List;

import org.dbunit.IDatabaseTester;
import org.xj4.XJ4TestClass;
import org.xj4.lifecycle.AbstractLifecycle;

public class DBUnitLifecycle extends AbstractLifecycle {

  @Override
  public boolean supportsClassLevel() {
    return true;
  }

  @Override
  public boolean supportsInstanceLevel() {
    return true;
  }

  @Override
  public void validate(List<Throwable> errors, Field fieldToValidate) {
  }

  @Override
  public void start(XJ4TestClass testClass, Field field, Object target) {
    try {
      // Any exception from setup is rethrown as an IllegalStateException that names the field.
      getDatabaseTester(field, target).onSetup();
    } catch (Exception e) {
      throw new IllegalStateException("Couldn't start database tester " + field.getName(), e);
    }
  }

  @Override
  public void stop(XJ4TestClass testClass, Field field, Object target) {
    try {
      getDatabaseTester(field, target).onTearDown();
    } catch (Exception e) {
      throw new IllegalStateException("Couldn't stop the database tester " + field.getName(), e);
    }
  }

  private IDatabaseTester getDatabaseTester(Field field, Object target) {
    try {
      // For a static field the target is ignored; a non-tester value fails the cast with
      // ClassCastException.
      return (IDatabaseTester) field.get(target);
    } catch (IllegalAccessException e) {
      throw new IllegalArgumentException("Problem accessing the field.", e);
    }
  }

  @Override
  public Class<?> requiredType() {
    return IDatabaseTester.class;
  }

  @Override
  public boolean acceptsNull() {
    return false;
  }

}
