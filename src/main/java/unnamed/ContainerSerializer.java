/*
 * Adds nothing to BaseSerializer beyond fixing its handled type to Container.
 */
package unnamed;

public final class ContainerSerializer extends BaseSerializer<Container> {
}
