package app.types;

import java.util.Set;

import app.names.Supertype;

/**
 * Stand-in for a type constructor of the Kotlin reflection library's type checker (internal),
 * under the name app/util/GeneralUtils uses: its supertypes, or null when unknown.
 */
public interface TypeConstructor {

    Set<Supertype> getSupertypes();
}
