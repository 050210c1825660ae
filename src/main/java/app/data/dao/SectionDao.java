/*
 * Declares SectionDao as a final subclass of AccountDao2 that adds no members.
 */
package app.data.dao;

public final class SectionDao extends AccountDao2 {
}
