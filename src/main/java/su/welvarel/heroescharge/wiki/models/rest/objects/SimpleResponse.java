/*
 * Reply type with no fields, so Gson ignores every JSON key.
 */
package su.welvarel.heroescharge.wiki.models.rest.objects;

public class SimpleResponse {
}
