package app.common;

import java.util.List;

/**
 * Stand-in for a tag-manager stored entity (not served), with what app/util/GeneralUtils.fromEntity
 * reads; getType() is its kind counted from 1.
 */
public interface Entity {

    int getType();

    boolean hasString();

    String getString();

    boolean hasNumber();

    double getNumber();

    boolean hasBoolean();

    boolean getBoolean();

    List<Entity> getChildren();

    String getName();
}
