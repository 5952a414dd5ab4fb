/*
 * Class with no fields or methods.
 */
package su.welvarel.heroescharge.wiki.services;

public class GCMUtilities {
}
