// Stand-in for the runner's test class type; the runner itself is not part of this project.
package org.xj4;

public class XJ4TestClass {
}
