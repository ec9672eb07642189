/* Stand-in for the scanner's connector SDK, written for the dataset connector: only the members it calls. */
package almero.connector.libs.scala;

public record EmailAddress(String value) {
}
