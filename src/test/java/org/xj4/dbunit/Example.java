/*
 * Takes a JDBC driver class name, a URL and a flat XML file path as its three arguments, builds a
 * tester from them, and hands the public database field to DBUnitLifecycle through reflection.
 */
package org.xj4.dbunit;

import java.io.File;

import org.dbunit.IDatabaseTester;
import org.dbunit.JdbcDatabaseTester;
import org.dbunit.dataset.IDataSet;
import org.dbunit.dataset.xml.FlatXmlDataSetBuilder;
import org.dbunit.operation.DatabaseOperation;

// Plays the runner's part for one field: start, print the row counts, stop, print them again.
public class Example {

  public IDatabaseTester database;

  public static void main(String[] args) throws Exception {
    IDataSet dataSet = new FlatXmlDataSetBuilder().build(new File(args[2]));
    Example example = new Example();
    example.database = IDatabaseTesterBuilder.from(new JdbcDatabaseTester(args[0], args[1]))
        .setDataSet(dataSet).setTearDownOperation(DatabaseOperation.DELETE_ALL).create();
    DBUnitLifecycle lifecycle = new DBUnitLifecycle();
    // getField works here only because database is public.
    lifecycle.start(null, Example.class.getField("database"), example);
    print(example.database, dataSet);
    lifecycle.stop(null, Example.class.getField("database"), example);
    print(example.database, dataSet);
  }

  private static void print(IDatabaseTester tester, IDataSet dataSet) throws Exception {
    // Only tables named in the data set are counted, so other tables in the database are never
    // printed.
    for (String table : dataSet.getTableNames()) {
      System.out.println(table + ": " + tester.getConnection().getRowCount(table));
    }
  }

}
