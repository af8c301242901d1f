/*
 * Lists the code of every row in the level table, with no status condition or ordering, and maps a
 * pick to the Level entity.
 */
package lookup;

import entity.Level;

import java.awt.Frame;

import javax.persistence.EntityManager;

public class LevelDialog extends LookupDialog {

    public LevelDialog(Frame parent, String filter, EntityManager entityManager) {
        super(parent, entityManager);
        setTitle("Level List");

        query.append("SELECT LevelCode 'Level' ");
        query.append("FROM level ");

        entityClass = Level.class;
    }

}
