package memberlist

/** Injected into JaltaVexDetailActivity by the activity component; the activity opens the member list itself. */
class JaltaVexMemberListNavigator
