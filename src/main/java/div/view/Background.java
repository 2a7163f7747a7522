/*
 * Abstract base with no members; SolidBackground extends it with one colour.
 */
package div.view;

public abstract class Background {
}
