/*
 * Wraps an existing IDatabaseTester in a fluent builder. Each setter forwards straight to the
 * wrapped tester and returns this, so calls can be chained, and create hands back that same
 * tester.
 */
package org.xj4.dbunit;

import org.dbunit.IDatabaseTester;
import org.dbunit.dataset.IDataSet;
import org.dbunit.operation.DatabaseOperation;

public class IDatabaseTesterBuilder {

  /**
   * Setters change this instance at once, so their effects are visible even before create is
   * called.
   */
  private IDatabaseTester iDatabaseTester;

  private IDatabaseTesterBuilder(IDatabaseTester iDatabaseTester) {
    this.iDatabaseTester = iDatabaseTester;
  }

  public static IDatabaseTesterBuilder from(IDatabaseTester iDatabaseTester) {
    return new IDatabaseTesterBuilder(iDatabaseTester);
  }

  public IDatabaseTesterBuilder setDataSet(IDataSet dataSet) {
    iDatabaseTester.setDataSet(dataSet);
    return this;
  }

  public IDatabaseTesterBuilder setSchema(String schema) {
    iDatabaseTester.setSchema(schema);
    return this;
  }

  public IDatabaseTesterBuilder setSetUpOperation(DatabaseOperation setupOperation) {
    iDatabaseTester.setSetUpOperation(setupOperation);
    return this;
  }

  public IDatabaseTesterBuilder setTearDownOperation(DatabaseOperation tearDownOperation) {
    iDatabaseTester.setTearDownOperation(tearDownOperation);
    return this;
  }

  /**
   * Returns the tester given to from, not a copy, so repeated calls return the same object.
   */
  public IDatabaseTester create() {
    return iDatabaseTester;
  }

}
