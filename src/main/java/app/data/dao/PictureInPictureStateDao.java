/*
 * Declares PictureInPictureStateDao as a final subclass of EventLogDao that adds no members of its
 * own.
 */
package app.data.dao;

public final class PictureInPictureStateDao extends EventLogDao {
}
