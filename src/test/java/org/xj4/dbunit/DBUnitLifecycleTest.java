/*
 * Drives DBUnitLifecycle by hand on the public tester field. Start must load the two-row data set
 * into an in-memory H2 table, and stop, through DELETE_ALL, must empty it again. A null field
 * value must make both calls fail.
 */
package org.xj4.dbunit;

import static org.junit.Assert.*;

import java.io.StringReader;
import java.lang.reflect.Field;

import org.dbunit.IDatabaseTester;
import org.dbunit.JdbcDatabaseTester;
import org.dbunit.dataset.xml.FlatXmlDataSetBuilder;
import org.dbunit.operation.DatabaseOperation;
import org.junit.Test;

public class DBUnitLifecycleTest {

  /**
   * Public because getField finds only public fields. JUnit makes a fresh instance per test, so
   * this is still null in the second test.
   */
  public IDatabaseTester tester;

  private final DBUnitLifecycle lifecycle = new DBUnitLifecycle();

  @Test
  public void startLoadsDataSetAndStopTearsItDown() throws Exception {
    // DB_CLOSE_DELAY=-1 keeps the in-memory database alive between connections, and the escaped
    // semicolon lets INIT run both statements.
    tester = IDatabaseTesterBuilder.from(new JdbcDatabaseTester("org.h2.Driver",
        "jdbc:h2:mem:t;DB_CLOSE_DELAY=-1;INIT=CREATE SCHEMA IF NOT EXISTS S\\;CREATE TABLE IF NOT EXISTS S.T(ID INT)"))
        .setSchema("S")
        .setDataSet(new FlatXmlDataSetBuilder().build(new StringReader("<dataset><T ID='1'/><T ID='2'/></dataset>")))
        .setTearDownOperation(DatabaseOperation.DELETE_ALL)
        .create();
    Field field = getClass().getField("tester");
    lifecycle.start(null, field, this);
    assertEquals(2, tester.getConnection().getRowCount("T"));
    lifecycle.stop(null, field, this);
    assertEquals(0, tester.getConnection().getRowCount("T"));
  }

  @Test
  public void nullTesterFailsNamingTheField() throws Exception {
    Field field = getClass().getField("tester");
    // Each call must wrap the NullPointerException in an IllegalStateException whose message ends
    // with the field name.
    for (Exception e : new Exception[] {assertThrows(IllegalStateException.class, () -> lifecycle.start(null, field, this)),
        assertThrows(IllegalStateException.class, () -> lifecycle.stop(null, field, this))}) {
      assertTrue(e.getMessage().endsWith(" tester") && e.getCause() instanceof NullPointerException);
    }
  }

}
