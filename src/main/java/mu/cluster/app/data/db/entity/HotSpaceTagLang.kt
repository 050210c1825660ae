/*
 * Lists the language codes a hot space tag can carry. fromResponse converts the API model's
 * language value into these codes, matching each constant to the one of the same name.
 */
package mu.cluster.app.data.db.entity

import mu.cluster.api.models.HotSpaceTag

enum class HotSpaceTagLang {
    AR,
    DE,
    EL,
    EN,
    ES,
    FA,
    FR,
    ID,
    IT,
    JA,
    KO,
    NL,
    PL,
    PT,
    RU,
    TH,
    TR,
    UK,
    VI,
    ZH_MINUS_CN,
    ZH_MINUS_TW;

    companion object {
        /**
         * The when has no else branch, so it must name every constant of HotSpaceTag.Lang. Adding
         * a constant there stops this from compiling until a branch is added here. For example,
         * HotSpaceTag.Lang.KO maps to KO.
         */
        fun fromResponse(response: HotSpaceTag.Lang): HotSpaceTagLang {
            return when (response) {
                HotSpaceTag.Lang.AR -> AR
                HotSpaceTag.Lang.DE -> DE
                HotSpaceTag.Lang.EL -> EL
                HotSpaceTag.Lang.EN -> EN
                HotSpaceTag.Lang.ES -> ES
                HotSpaceTag.Lang.FA -> FA
                HotSpaceTag.Lang.FR -> FR
                HotSpaceTag.Lang.ID -> ID
                HotSpaceTag.Lang.IT -> IT
                HotSpaceTag.Lang.JA -> JA
                HotSpaceTag.Lang.KO -> KO
                HotSpaceTag.Lang.NL -> NL
                HotSpaceTag.Lang.PL -> PL
                HotSpaceTag.Lang.PT -> PT
                HotSpaceTag.Lang.RU -> RU
                HotSpaceTag.Lang.TH -> TH
                HotSpaceTag.Lang.TR -> TR
                HotSpaceTag.Lang.UK -> UK
                HotSpaceTag.Lang.VI -> VI
                HotSpaceTag.Lang.ZH_MINUS_CN -> ZH_MINUS_CN
                HotSpaceTag.Lang.ZH_MINUS_TW -> ZH_MINUS_TW
            }
        }
    }
}
