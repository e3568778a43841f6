/*
 * Maps an ad type to a bundled JSON text of per-placement entries. getConfigJson passes the ad
 * type to PlacementTypeResolver.resolve and switches on the constant it returns: six constants
 * each return a fixed literal, and any other returns an empty object. Each literal is an outer
 * JSON object whose keys are five-digit strings and whose values are strings that themselves hold
 * an escaped JSON object with "id" and "data" fields. A reader therefore has to parse twice to
 * reach id and data. There are no fields, so calls share no state and need no particular order.
 */
package com.qq.e.comm.plugin.config;

import com.qq.e.comm.plugin.ad.AdType;

/**
 * Only a static lookup is declared here, so callers use getConfigJson without creating an
 * instance, and the result depends only on the ad type and on what resolve returns for it.
 */
public class PlacementConfigs {
    // Built-in placement configuration JSON for the resolved ad type; "{}" when none is bundled.
    public static String getConfigJson(AdType adType) {
        // The switch runs on the value returned by PlacementTypeResolver.resolve, not on adType
        // itself, so which literal comes back is decided by that mapping. Every labelled case
        // returns, so no case falls through into the next. Each returned expression joins only
        // string literals, which makes it a constant expression under the Java language rules, so
        // repeated calls for the same case return the same interned String. If resolve ever
        // returned null, switching on a null enum reference would throw NullPointerException at
        // this line instead of reaching default.
        switch (PlacementTypeResolver.resolve(adType)) {
            // Banner case, with two keys, 10007 and 20007. Both entries carry the id 1000041. Both
            // keys end in 07, like every key in this case.
            case UNIFIED_BANNER:
                // Escaping trace for the first entry. In the Java source, \" yields a plain quote
                // and \\\" yields a backslash followed by a quote. The returned text therefore
                // reads {    "10007": "{        \"id\": \"1000041\", ... }", ... }. After the
                // outer JSON parse, the value of "10007" is the string {        "id": "1000041",
                // "data": "..."    }, which needs a second parse to reach id. The runs of spaces
                // are JSON whitespace in both layers, so removing them changes no parsed value.
                return "{"
                        + "    \"10007\": \"{"
                        + "        \\\"id\\\": \\\"1000041\\\","
                        + "        \\\"data\\\": \\\"W8IBAs5MLjB4UldtA1IYdwyxuefZisqpAFeUd4zLk3q1kMYL5ZReNoRDmcAZtxAgjsGIuZ_hRauDDcxU0cczh2t8EjHKNv-S0Hw0Y5IooWOjXwvcnNhln-PWOUgYFDtz5N7_Ax_n6D2XnijI71r2rKcrBV1jE_VRb2hfwsJG6jRe-X9hSg8546iRNSnSbm2uyGYdWblS0SxvmGYPMfDwzGA5Ze0ZJ1ER89VYzKUkRsiIdAcyADazqs54UC76t_9c4Xk5dgCGF6O47rY2KbjNQAHg5zijLrOiB_CkWE5O8eME1ihhI5PNg6YGXN6HygZJ0uaU3k5q9Gt184q_g218w5Lj0mWNIdzpzH3nVmIudgUkEcA_5Q_KvU2BBmuJ3admB8pCzxJoD-FIvNmnkkQ2QVrWgfs4f6Sau2eQO6aNE_itHHhW4L6MAZi8D0nj6w7vjzRFV3OFcx6kMSmXFUmc-ftV-5m6eO5_rha2aX-Stja4EzDkbSgHx2XIf3eQatgqkgWgIZUueV7TbZ8OBiu1IriQHl0\\\""
                        + "    }\","
                        + "    \"20007\": \"{"
                        + "        \\\"id\\\": \\\"1000041\\\","
                        + "        \\\"data\\\": \\\"W8IBAs5MLjB4UldtA1IYdwyxuefZisqpAFeUd4zLk3q1kMYL5ZReNoRDmcAZtxAgjsGIuZ_hRauDDcxU0cczh2t8EjHKNv-S0Hw0Y5IooWOjXwvcnNhln-PWOUgYFDtz5N7_Ax_n6D2XnijI71r2rKcrBV1jE_VRb2hfwsJG6jRe-X9hSg8546iRNSnSbm2uyGYdWblS0SxvmGYPMfDwzGA5Ze0ZJ1ER89VYzKUkRsiIdAcyADazqs54UC76t_9c4Xk5dgCGF6O47rY2KbjNQAHg5zijLrOiB_CkWE5O8eME1ihhI5PNg6YGXN6HygZJ0uaU3k5q9Gt184q_g218w5Lj0mWNIdzpzH3nVmIudgUkEcA_5Q_KvU2BBmuJ3admB8pCzxJoD-FIvNmnkkQ2QVrWgfs4f6Sau2eQO6aNE_itHHhW4L6MAZi8D0nj6w7vjzRFV3OFcx6kMSmXFUmc-ftV-5m6eO5_rha2aX-Stja4EzDkbSgHx2XIf3eQatgqkgWgIZUueV7TbZ8OBiu1IriQHl0\\\""
                        + "    }\""
                        + "}";
            // Interstitial case. Reading down the literal, the ids fall by one at each step, from
            // 8736 under key 22208 to 8729 under key 11108. The first three digits of the keys
            // cover every mix of 1 and 2 exactly once (222, 212, 221, 211, 122, 112, 121, 111),
            // and every key ends in 08. When an entry is added or removed, the comma on the
            // preceding entry has to be adjusted so that only the last entry lacks one.
            case UNIFIED_INTERSTITIAL:
                // Eight entries, each with its own id and data. The keys differ only in their
                // digits, so check that a new key does not repeat an existing one: with a
                // duplicate key, the outcome depends on the JSON parser that reads this text.
                return "{"
                        + "    \"22208\": \"{"
                        + "        \\\"id\\\": \\\"8736\\\","
                        + "        \\\"data\\\": \\\"W8IBAuxEFdH7G_RKBdvluUuIToWgADOXQZeyntFruNV-iybqs0eFh-EeRXhRNa_hZUbr2Fzg2NcbwXwIIwmFchab9RVlgj0o4Viw9wXmoXSiad4dOkzWzArhOr_PFVGjd0TJlAbP-PidpMkTwvt7qGVzCTjaYwTLmMCKvmxl99fPhdOFqn7MGql5m2P_ReXf625jv89jTrvbdXaRO8FLn_YdfuYaumh7nyeAnUqAYQqxgrYVZ_wGEI6FKP09J-bi_57re2j6wPPHeCJMNenv6y7Y9x34W2QGDxDM5Qgk5YecNBoWMotj4guett0Zhgw_NXkrWN9sKZjM-mtDPCbr8YuLYPZEIYV1BefrR_c_XnGoaBmPV-_Kpmg3yaNWtR0snSpwMPfwoUvqRi4YwAIpSLI-jKHpRk3cvazjhUU14Al3qEgjLZXilfie9Qr8aPhOrmLxVhOr9mlVLuOCRXnvoXG23qs\\\""
                        + "    }\","
                        + "    \"21208\": \"{"
                        + "        \\\"id\\\": \\\"8735\\\","
                        + "        \\\"data\\\": \\\"W8IBArHzgnnRQscdx_DklRdXuRuLsX0E19Lr8bmhlRufE4Wbwr1WbNIL28JSvDjcCZikguOF2C21wXlXf5FFkP0cQs3LtJnTEZb16PjvrzBQa-KsxkSizse1CiI7Da1jc4iCnObr_0IgRE4-h8GScbdvGwUQvDWGM9x5812zKGCHK5LJVDzFcWvDUsXLbVetM4JjHhExztNMrA-ddVDBbRjK4qBalSxSblhVJ6bARju8yJPUwNBDeDEsP986OY4AeMBXKEbwLllhYozFoqMiSKwoXZudwjv-mqWry_oAqa2WMBUd04UAY-oFz2Puswwl5ibBwv26k8Jh9zcd6ESbGFdoKi7u-nTNq6UUktx9iXmjtU75XGJzIPyZPnWJhseikRj2BxJKg8By1BQ42arm9FUCJ6_LgG4rfVCvLaB99HCNzFFXY2KHnvQ6-7YUzn85t4kecmcuf_PicFP5MWWvXeT0r-k\\\""
                        + "    }\","
                        + "    \"22108\": \"{"
                        + "        \\\"id\\\": \\\"8734\\\","
                        + "        \\\"data\\\": \\\"W8IBAhEol_9onPYdgrnoxbg-oYvzrMmqa2zy13vRWJNGZwAQ-9yAfNhRd5x7syb6bl5sHF2vgxrTPd-MmDWKZ_ndQjjaqA3DOKsnxloFsMGullPutXynecvZvURnJdKaq9-e0yHCTyrkdKxeCUuwFH6j1EiN_TW9bMqrHZ-FG74eLeYBfeC0ZYCpy4KQbRT4OjGcm7ihmfO0lnTnhqeEr8ru9h7-B6SfLf7x7MQ1IWoAMS9JBT6mcwSCg9KY63z51-Ehi0rsiBf6zma9f36zJkNvCuhTO3fwKDMkdTvCgJc8wA48RLutkLxAtAozRdJbkypylmwn6HQTufg_eocNPv21N-42LlcDdLFLy7CUxCxGWmDzVaQ5PcK2jn4C7paGLuPR98u6uzH1vWr2-f99oeqjzUiLq0vUH680T-6htIGo8BqVcFnkNaP8k9sjB3cWcfKwp2BdTTA6XsepkPJaqhB_Kc0\\\""
                        + "    }\","
                        + "    \"21108\": \"{"
                        + "        \\\"id\\\": \\\"8733\\\","
                        + "        \\\"data\\\": \\\"W8IBArFwNEsRHYdjIgofnbmIcSeUQeTM2YKeW1CPl-sfEB9bnaLhqFrDjcUuC4Z0wepNpEKB1uII5V4dK32B7QTQuxUwtoLz19dxZOcXu7LzgJQ9opeKIqcYcyvxKVp0Ak6caWZWOzUIDQV02iL9F9b35hKT0OTZincUiIi7JR1dDJjUjlUVwoD57SHdrK4Kxu4bGJwIAWdAYVFJS_mW_GKqyDbd3Uv2Wjp10zxQVAm-9IOBx3zs67UI5hAdHD_gJrwNSbW0jjVCdCBpasKMxhaFWLl8jB8qL2JCaNpf1PDa6JeqCm3HzoGDWbjPoKZgLTcjDFb_x61i-JjRyAWCmurGkVEmdmU4b1Tz4XnfzfGJ5KfqiHfkeB1QkaPtIdIgFwEFTeZLqRyDBjts6wdy4TeoFERLZCrs4A9fpdubDf9oEYEQ5sk84HsHN8H3_ussMyVS46RoGwNmfc8ytHzIYLbExYA\\\""
                        + "    }\","
                        + "    \"12208\": \"{"
                        + "        \\\"id\\\": \\\"8732\\\","
                        + "        \\\"data\\\": \\\"W8IBAg-KrvwjM5_qWLcdh2Y2K2dMlDXei15BpLh0Bzg8uNr7EyAaVZ-AFJtP6K68sHtnBDHz60bnG4FisNHODBBDZ4KEfYtK3jmhSdGbQjmHbNbNXD2Oi734XXS6Xg_iNYsmgRUIGEZpD5D9RkTAuEd0IysFvcOGUn3BkD_u1svJ2o2KOzX7STkSrmy7oISJCjS9SaIMtK9UH99lR6o00dlMpbPw78m_2txQRBqTrQYMHt_kbeCv5sDAnpxtvUI7T72ko1WmFE81rrGP01KLbQZIg8h3TnEykMRM0sjD1JFwja6w9LOVL_3WNXCfUffBoQ21e0BXKtRdcVIqatbCvOVCslVmFS8Y8uPvFkyEPViIlZwanKFHi6SnZcnMP-mB5siNq-C3Bio-zh-ce19tR_sqIjqjfnZvZAnsvpmLOgjMSv2bsdtYWyqtx3WFC5FNd0B-1DO6XuuUQ51-lySBgbs7rWM\\\""
                        + "    }\","
                        + "    \"11208\": \"{"
                        + "        \\\"id\\\": \\\"8731\\\","
                        + "        \\\"data\\\": \\\"W8IBAlzeOAQTC94ej6CAQ5u6N4F4TZfxJVILRoWbHkxhXaEot63g0GlmMa6YBOhyqn5QedZNi9VGPStNM79IQPwYqfUR2aO3fNVsgRi7Umt0hgrakMcSU4T_nJW5JXkoqGY-pFuF81dQbFCgjuE-JWP-9az8zqHeHJ-iR4obm_4ah1E9ALaAzAite0xn1QXxQRUuNPvJXPbrgZwa_wcEw6jHGiHLlZzc3jQWqqqfxhViOSSyGjhsjBDnXCyiz7El8GivqZBdEKAlu2KLS0l2_yT-u1F7leV0T8nZHQZOQJGgjl-1zpSbETaz1IDLkgv4-rlKVwotg-MiUPVy4rBr6_bev-tuXoDFxprlGr0vEBI_mcz0zg6Ls13ynV-oa48MMx2ZZEzuA9NYDrvsbE22Wwgc7yBWAYiTBQzptN90TpJCRxRW\\\""
                        + "    }\","
                        + "    \"12108\": \"{"
                        + "        \\\"id\\\": \\\"8730\\\","
                        + "        \\\"data\\\": \\\"W8IBAlzeOAQTC94ej6CAQ5u6N4FFNCBysMUHVjweuK2uZMB4tC0B-0JGS95RKRjfiY5QT7z9w-wZimLfI2cH0UPTGwJmCYpKe1kt2b-jQ4waDVFXgvHZvqXefXMZX9mldi7PKZOk6hTUJR1Fc3dRNCTWbKhuo_2AIRByKafmEbm1aSbyZQff30v35ECaBKOwOx51TQ8rwqXG0XH7HOz6XUn4QEtduZTwhNCACqMd_lX9GNxrG1zQEimZv5F2jiLvYojo_JpY0JjoP7ef9taZE16jH3wWICDzgM3rbyv6wFIw4469Qe9zypzfPEY7NJrdGximmK-21CZMPJUTrZ3eBQV8Q9ODQEo37pb1dNkLseGyjcRxocVzKv6RsInGcdmH7NK59tO_gMCCh6gpMtCkvOhB3Yw\\\""
                        + "    }\","
                        + "    \"11108\": \"{"
                        + "        \\\"id\\\": \\\"8729\\\","
                        + "        \\\"data\\\": \\\"W8IBAoCs2QG8jGuis-YlmremF6twCyKFScNKhukZ71Jz2dnRE90xVKAFSJHNf0a_eCUHMCloXUjjuC_iQT8sz-sa4RKmHegSRHVRN-JJ-6Pwz_5sVVnNQ9ZJ0f8H-mDzGaFCMwBNbo6Ztdx_NgklZAM4hM2TTjqfwbG5pPXN1Ho9ZI00Vou1wxe0ixKk0T6I-LA5gD2WcU1SVSXYn67WCR7b7qBGh_OGcdC7ANsB710ujXEd0p8lRhoea4To_pknK4OMdzNLTF1nd-gs2w2bTrf9LvtrDEH3DbvvZm6M1ck1JQO23r3q0YoW1orJe1aTthD2EodqYXGbnoN9DW5R-Gw3VmKJtsztlOr7JEPgHOHOW-Hq7vNPnE1eaEOxJLS_2L_vKiw24xEEBY0TUROP0Qd9Wuw\\\""
                        + "    }\""
                        + "}";
            // Splash case, with two keys: 21103 maps to id 1000074 and 11103 maps to id 1000073.
            // Both keys end in 03. The id for each key is written out here and is not computed
            // from the key.
            case SPLASH:
                // Same two-layer layout as the banner literal. The opening and closing braces of
                // the outer object sit on their own concatenated pieces. The first entry's piece
                // ends in }\", with a comma and the last ends in }\" without one. This rule
                // matters because a strict JSON parser rejects both a trailing comma after the
                // last entry and a missing comma between two entries, and either mistake would
                // make this whole case unreadable.
                return "{"
                        + "    \"21103\": \"{"
                        + "        \\\"id\\\": \\\"1000074\\\","
                        + "        \\\"data\\\": \\\"W8IBAnpL7AiqM0LGsM329g5hue_M-WacNzzMqqMiONEOamYfO_vaFOISuqmD1mviQpk4ijF8CaYPh6sav4uGaWS6yr-mPlxPzpBuPheARXFeqyL8kK8_s12Z9pNbnWLlckFtnM09F2Ryhwxun7lzaTBTveAvFIh52xi5Aqnbj4Qwp_MNGI6HWUeal3T7-d66mjXHk_uX3SwOXxsw28J-zIDcshE-cORcLZafbuckUZTnLh_5vOawAnwK9kkmY8SftUwqWXQ7pbPInrEUXnsiJ1m0nfjp17HQ8jTHzv9jjD-QCWwxn5oNlA6g5TQdaK41j5EaZdc2ufZR8QzZZ9agcLsdZRt4r84ySv0aTMAEEBK7JQ2oxq_i2cdWGxT8mSAWbYllghtplj8etFRnNyoP-RbTC56Zchlv3kDhSPDeqgOBGKLa-JH6Zt6OrlNiXJc3pEH2gdzYK2xTTejLVa-RDjd7hTPVIbDrqygOrnE0R1F3gqKv3jHPlQMhNsrWSwBRcOmltxYhQw_iBv0u4Zhe4EgtYQN1DVMcD0bjNWK-RztnMekG0JPovi3hIAqDA9dX1Yfw_3sb_Bt2fd9ZXf_e2rRf9hI-xvVkPONZEXFljkJk8MLbKb2M6yWrBTS367HIOe-adNRNVEM_UiSdnN2JZ6MloKVf6lbN2FNC4rLlAzMZSQUFZWGubTWvn2vvAAP0j-H7OyWIZYmB9XVnHnUw_MvpJ7uwFMi84jymS1aAHuyOhPwj0HqUOs0H-KawQTzk9v4tEJe2OTzlssormmxEe5wXDkxzLOlQmXupFuZZ4l2oZPgytmegTvL_y7jvrSBrfORrLuXe_NQOVppBkmKxGeMoths5YCo_t9lIOh1RwZBSIa2W__SL_Q2gRKibjobyy66lDyQ4zlz0Orm4pT-20UvqVHcSXb3_ouSKpMarMJlwN7ruTYhsN8HodNP-lY4mnJB-QXlqfnGk6TmSLx8GWTPkz4cm4d7u98sBtCFDjpU91hKv\\\""
                        + "    }\","
                        + "    \"11103\": \"{"
                        + "        \\\"id\\\": \\\"1000073\\\","
                        + "        \\\"data\\\": \\\"W8IBAkXcfRqckBfGeF2Fts5woErVPv0dk0mQIsqdFQ3g9JgXpEcVDboqsiZxNiD8Dt1ve-fpJKQ0246MjLuDnTnU0Aar-vIjTTb8opjhLfBU98WEmLnvte2EvZfBynjzEOxOOSXZiQo1ZG2wij9Ry3poorIZOJ8vtj0dZt8X0dt3alCBfNW7UY9S_LhECiL9GabR2hFTb1O3B1Bj3Sq-FMLNWf-kkKh_lsZqlGGgNUSKAtjgylyNEO8jIFaq1IAdaguSHI3tLLQ8p_DuwWokF4NUpfkdHcB9gSaXCoDXdiFk4tv5AZ0n9AS9UdKrZL7PidwzfXqMkHJmZf9dBdlgYvsS6DEIHplw0g-Xhl_mHmoTdhQjmEhr1IiDs4rB_7Dj0hh0NUD_oU5nj-HMAYugS98p1dntCKckk9mzg8WKdREJufIFGaKiw6DvDomKfGlf4bb7Z1iJRXsyki7LdnSHPeC_xbsV5EIvf0gW9rDl_wYIz8a0y_bfdzr0x9jwk009QE6OQOtSnIhrmqBQI8qzY3SaIuVnbvCEyvZSodpXXwKCJE5MaQc8vUt29g6te56QlIw39-EgmfAKOPeETAYBv8EtVDxIwrwoqBMVHkgLYwaXRwOOPBAU9Z-9wGHW9EuKTYm65Xak8ZCgm4UMBz3v53J2QEAX8VrfYaWVanzzGLPEYR6jr5aGg6c8fCPNnRaMYfzQAkma2HQ1KcsNTdHryDuTK_dyTNSGlvl8hXkWMg-4zpB9D2SsVwEiIBassfDt5UCVksr0Y_5ODvUTl7tRZqkvmDvvc5iT0kTODSJ3BznhmCOFQhwFxjK5w0JHLd2eNarGKySG68JCrgyycKR-Vsz5AhAuUbzr9dzTT1lImehARDYN170q32fR3_LxCtaTp8DFlXwkJ-njMWHPAhNJwDHFGu2RF9-FvDUMREfNxb2y9YkP\\\""
                        + "    }\""
                        + "}";
            // Rewarded video case, with four keys: 21105 to 8614, 22105 to 8615, 21205 to 8616 and
            // 22205 to 8617. The ids rise by one in the order the entries are listed, and every
            // key ends in 05.
            case REWARDVIDEOAD:
                // Each data value is a single quoted run of letters, digits, hyphens and
                // underscores with no escapes inside it. It is kept verbatim, and only the \\\"
                // pieces around it mark where it starts and ends. Splitting a data value across
                // concatenated pieces would not change the resulting text, as long as no quote or
                // backslash is dropped.
                return "{"
                        + "    \"21105\": \"{"
                        + "        \\\"id\\\": \\\"8614\\\","
                        + "        \\\"data\\\": \\\"W8IBAps_G014i2l8CNaBD7Z3e8D30ZMGtml2Wy91Y-E7UNRpn6Q18ZYIoxePSdDXKnCH7N-cd1f_bl-tTAUbpGfypQYyo06QS7hsf5bQJK9Na0ksb5jkXC5sPHFkkntS74CeNESZxEmggJ97O9YoecEGjsbcWgaHV-tjitb8GHcRpiUq-EXvW651LqJEfrHsqISGU2jo9D0EuLRHB73pj_nB_5N7Ajy3LrhNqIg9l9wZqQ5rh4vSiRPqMRTl5JxWmlal6oGpTRylnOzVfFSndYn7tO4i-qz9M0yzT_NyJycKMUn4I9LvlP3_CvnX6X-cBn9blS6y82DEg3Mx_B3as6WuTdMF6S_oTKiUrWe1YMq9Hryvyuu11a5NeM5D-a1u89bO9E2AAa17SjDnDx1p6PVfTRDmZ46yeUbZgLwHKqhUmF1Baf1CI8lrO0jtLu6DQYbj8oLvjeVygsFb4qrAlsSAl49SNyjYDO-vgakCzK11A1LIeG9N8coTHEl_t7NZqxhY5lDMEO_Y8BEcojlUGA9MYUjirJKumHeJ7x0ga09cm0IwVMBGlsG6ulIHl5s7m9LoJmoBuKMSN-RkTucOnhHyl1scBUXWlfHMBBjLpVaZNHUnfDWCsmegOzLnfc8dtS6sfgpenpUcYg7cHtOb2tR87hJsB2nIgAcPLwp-Kt_r4XS7Vveoei6kdR4C5JmMuKaGy9XDiwIwW8vNgS4P7PSWjMt3GXXebRJ03hJrVhZK9vznz0bWNJL5UJj0h2m-EYiulLgVHbwjRHwxyXMK2KudtHcqEYkZiOcftUYrIFVVcxp0xX18Ke-wyjSMCtzcEN1Z7XfTosPEbdjVqfPa4vNNGsDvjQqK0TT5D8UxkIkApH139AuawlSlmS1XmEzK62UN2zTXlLlLvXvxuFk_UqExNja3w4ExeLPIkv_utjt4vBxQk2_FW7lZ8o3q-SNm5txS8-Cusljx9fYhSMscv1QLpcig2fTgY9xjyduKouo2Rg780_D_rWQFRuZ3gvz3wZZEGdF7NWTv5uH-AScMFbVorWQp9nUf6GZ54Rog6VV8gJ3fHktkfx9IBHjg76uedg13JQCxA2Kx5H2oNpzZoVsQankt6vWq8s-rLlIDVwSk9TJkTdI-zIVUr0KdReB4uUbUobryQX87_oTlCjtEAgZFd3HRj0tHvCJj31HyU5_SSkYTvo_xZfq_bauJEcppEPXa3g\\\""
                        + "    }\","
                        + "    \"22105\": \"{"
                        + "        \\\"id\\\": \\\"8615\\\","
                        + "        \\\"data\\\": \\\"W8IBAps_G014i2l8CNaBD7Z3e8D30ZMGtml2Wy91Y-E7UNRp7qNUcDRaWhqmZJVg1LiRIFFdB6NkG-z2gnBXVMTGJ5hb4phMrhzBKS2_5oiu5G8y_a-ik2RAkBThrw_NpOBbjBSH5_27p1xpDJcKznvwt0Go-DsF0AOURr-fIo7wU71rw8q7JwK-BfE3l9M7uPo2SDGAeYKJQAAepAzfbdC_p-iTl7RkHt5wvjAOdTFoqpJYPNQ6yAP9PSBDfkRwUEmkLAbsdmF4G9Bddp0bJq1qhas-RBNQEPK7Z9RDxmrNr51fkiMk1cjdRBcvT1fYAVDwsOA6tm1ZYiIYQC42GNxplj-onB7LBthQPwwPyajrAupEGe1ezYxSoLSKman-esK1sJEjnYC9zvtNVPSfNAXWTW87Nf1LQnqbpoNtfT9kTAbaTju8pbLNELyTNJ-rafkzywLOuWl3WsjMEJQw8FX_CCmFdOR42KmYxYtzzb6Amw8kxshwBFQApCn6geQLtW1eCe-P61-HPTHbFC6DM8o2gWumv6tLz7YA7w5Tm-8a8Go7hm3C8B-otGddMD31mqPPdNMj_QK3RvY5_WixHhqCKR10VMV45NvnNDVwxPshTXL0grpsl0pT49vHGOsHTQR5r3-3TSUs5_Hk10V2tTrTZ-olszWnVn5CQyTFWPpyWn3kvHBvCGFirnQ4Pn8cxOivX87B_RSWRaqT1sPiJAbrtkvDIT75Z9-nujg-vxLp9mIOXBH9f4AwKMgVMruvyhSh4bosHrcB8UHRSHXIFA9P-JZshjFVWwxyHeAUCtpYO7uo5clS2A71EK3R8xqT_uUTRdh01_5uwSNZl1xLc2yVpe89I5bezrz1D5s_V4eOUbQWouGLrl1-CurRvJU1dj3WUb-9lUN3ztJhlEOeTV0ElgcJipVBeXFFZ9NBGB6zszdw4cTV9OvYEt8c49IYfV9Bz11XEBUZFL_YLgs9I5MZGPa68J_53SptNQ8LSPCfR1-1JwjrjA6S2tRkaLMR2C2cesxvXoAybWyIvkh6EfgAhViNTGbj9aVqZhQl-lhzo165rq_36wOz-TVEKY_XIHLsX7FV6v_MbWVWSuL5AKQY0ve4-5a-QHoYO6KDFbnmThnnM1WrP4AOxjlbDU8DvewzIsYf2ercaBId8tYj57Z32ra-j_Fl-r9tq4kRymkQ9dre\\\""
                        + "    }\","
                        + "    \"21205\": \"{"
                        + "        \\\"id\\\": \\\"8616\\\","
                        + "        \\\"data\\\": \\\"W8IBAps_G014i2l8CNaBD7Z3e8CuKIOEGRK1hFsOTIpc9wVqornSOnbjFtN0beFu6iNewEvNyHKo1OX9UkYGOi3HvB4QcYE5D0ZOGCuknTFSDakzfbrmVHcUVOX8UhYZc4kd4xmhP5cwnlW7vrRYZ7OunLgaiCtB4ctfqjh-hNdMTflA1Ndb1dF8guVaZ4OunqvHUytPbdyBKN5zKLHmQXMQ0GmbqtHdCAGA9UhtJWb3r26hdQh-NpuQXR2hCqMtYEcwbnyc-7kui42obs35BSrpDgcCBYvX2KUdJU5-MiDkwHkD1gkB2KivlJ2lUdD56gCYC-X6856_zemuYF5LpZ-9vClzJbDl-TGlrXBCfAlZWjxkWtqqiNlcYqxcINMD9A6AWowYwNa10hD3FXw1Q1Jjr9ZUlKh-hOgQg550eChp-j7_338ptwsyhfBmMUUyzSaEC382FATKy7QFljZhmZ9Ys3YRMSE5ayoDu9AFm1LEMjrBD3l5mGroRC-UHJQZYw6kehuhUW7Y4f0VzETQuj3V-hDMZkM5tseYH5se2z3y89FNqh0uMXb1dJefN20P1FMGfa-QC0s40hurRcigK6jReXR7SPv7xGb5iZLVCPWlYaxSjFP2H6I1MrJsLphAEY90fWxcBLSsI2QG_Rvv868Q_HTuDVYfS1j-NPwKsdjZxkC5eweCEZMvcnNSr2TTRbrVt66Tnp3w6MDdDX53q7c8dTtc1Y74HVGk3YSM_J7yp8q-Wad0hXT3FZL0LXXhO7DpSn5He-egzOgPrNruEhYLqPxSsmp7O6q22sQ6g29gFhduQSPRkenrldp6TZWxeNaXoUqbAqdI2nnWK-o0Dn0j5TUttgu0uTOTZpD532UY9fdh-siZB7_RWCTKSwRFwOc-SGYsLWWcCTM8YCFRdKpyBpVLJzFDkR-0yGv5Ln_PVmZh8lNd8W6NbeGg_lGL0iFE6zN0d-b5OgCsGfs4PxzEzDZ6hx1JES6ZG1gfSQ72BVw_0hOU9m1JdnLF3eDNV0xKILcdyR3hwuEPDzJYfoFyjDGvutj_eNroOtxhgt8qBcELL-vmXG_-Aq1yeWS1qefCo0yjjC7MxLjoPcAIP_-_UBDThzmH_TJRe2kQglx1ZuZieTmQ4UIUD74qvVpPd18kZVDnr7GvzeTkbmGDapHfgXE\\\""
                        + "    }\","
                        + "    \"22205\": \"{"
                        + "        \\\"id\\\": \\\"8617\\\","
                        + "        \\\"data\\\": \\\"W8IBAps_G014i2l8CNaBD7Z3e8CuKIOEGRK1hFsOTIpc9wVqornSOnbjFtN0beFu6iNewEvNyHKo1OX9UkYGOi3HvB4QcYE5D0ZOGCuknTFSDakzfbrmVHcUVOX8UhYZc4kd4xmhP5cwnlW7vrRYZ7OunLgaiCtB4ctfqjh-hNdMTflA1Ndb1dF8guVaZ4OunqvHUytPbdyBKN5zKLHmQXMQ0GmbqtHdCAGA9UhtJWb3r26hdQh-NpuQXR2hCqMtYEcwbnyc-7kui42obs35BSrpDgcCBYvX2KUdJU5-MiDkwHkD1gkB2KivlJ2lUdD56gCYC-X6856_zemuYF5LpZ-9vClzJbDl-TGlrXBCfAlZWjxkWtqqiNlcYqxcINMD9A6AWowYwNa10hD3FXw1Q1Jjr9ZUlKh-hOgQg550eChp-j7_338ptwsyhfBmMUUyzSaEC382FATKy7QFljZhmZ9Ys3YRMSE5ayoDu9AFm1LEMjrBD3l5mGroRC-UHJQZYw6kehuhUW7Y4f0VzETQuj3V-hDMZkM5tseYH5se2z3y89FNqh0uMXb1dJefN20P1FMGfa-QC0s40hurRcigK6jReXR7SPv7xGb5iZLVCPWlYaxSjFP2H6I1MrJsLphAEY90fWxcBLSsI2QG_Rvv868Q_HTuDVYfS1j-NPwKsdjZxkC5eweCEZMvcnNSr2TTRbrVt66Tnp3w6MDdDX53q7c8dTtc1Y74HVGk3YSM_J7yp8q-Wad0hXT3FZL0LXXhO7DpSn5He-egzOgPrNruEhYLqPxSsmp7O6q22sQ6g29gFhduQSPRkenrldp6TZWxeNaXoUqbAqdI2nnWK-o0Dn0j5TUttgu0uTOTZpD532UY9fdh-siZB7_RWCTKSwRFwOc-SGYsLWWcCTM8YCFRdKpyBpVLJzFDkR-0yGv5Ln_PVmZh8lNd8W6NbeGg_lGL0iFE6zN0d-b5OgCsGfs4PxzEzDZ6hx1JES6ZG1gfSQ72BVw_0hOU9m1JdnLF3eDNV0xKILcdyR3hwuEPDzJYfoFyjDGvutj_eNroOtxhgt8qBcELL-vmXG_-Aq1yeWS1qefCo0yjjC7MxLjoPcAIP_-_UBDThzmH_TJRe2kQglx1ZuZiaYmq29wTkDbO_o6bZGZnKmq35SvhjNFeF6cVZxQKEyE\\\""
                        + "    }\""
                        + "}";
            // Full-screen interstitial case, with eight keys that all end in 09. Their first three
            // digits cover the same eight mixes of 1 and 2 as the interstitial case, so the two
            // cases differ only in the last two digits. The ids are not in a single sequence:
            // 21109 is 8625, 22109 is 8624, 21209 is 8628, 22209 is 8627, then 11109 through 12209
            // run 8664 to 8667. So no id can be inferred from where its key sits.
            case UNIFIED_INTERSTITIAL_FULLSCREEN:
                // Keys only need to be distinct within this one literal, because each case returns
                // a separate JSON text; sharing digits with another case's keys causes no clash.
                // Inside the literal, the same parser-dependent outcome as in the interstitial
                // case applies if a key is repeated. The escaped inner objects must stay intact,
                // since a lost \\\" would end the outer string value early and break the rest of
                // the text.
                return "{"
                        + "    \"21109\": \"{"
                        + "        \\\"id\\\": \\\"8625\\\","
                        + "        \\\"data\\\": \\\"W8IBAkahzEt47POYkMppbEI8CoRfxc3YW0cVCOHeZEEvAj2laQ6UkooHzu0i3BYN1ZjkJRimPoospNOzxCPEu6wYoDnY5EemVmWEr4bxANxbBwnEjP3LLs4wZWMljjRszMPBOY36ol9ti-xdAO_9je6-seHf8Tnw1QBkq8fNf95gbK-RtDuha8_lcegH4vAtv--zpeKB1UiVA3gj2y7RYjkisSckyZnMosTzW9Sk1-DCUWdRv899yj2_Bjxme90U7b0hd-UF4lMAxpatLOhXEBftwsW7L2jHb893oHEno8L__4SM-719ocLrJCFZ2PlI0hL0Yp-J_VJpfy_Bsg1FGJFGch-gyrO8lK4P-5VrWRQt-jBo5OKq4BTg5IwcGhVSMoogO8t2QXFStUb3-Y2UNudvVvqLk8o6o80IhrPsYCn6S_OQ1yLU5EqmGwoly3qu0lykKmiliLbLP-szt0KeDfbOx_D2fOTCWPzMvpU9cs7fxL_RwYqSC86G-B57t0S828xFNa9_3c8hM8peAYg83k4noUudKolHysaewN8al_Hl5DZTbkz2k2xrpGEZs1-NTODUmHAW1eopswAmFGWvrBczJQuQM_on9GvOKdrVd-DU9ZYiO2-eSBZwgI4p7F59J3rmsjvc6RmVY8vLZOmcV9YRPrIuW55FIDhurAfiHZz2caCTSJlWdYvIvYxCNoYf_AQdpBWKE3CDC2HbVK6RV3lLHEbm41LZQZbPOl0slQSR3SLGLRVP2akhFFxB5dC9wf1ouaI39-MDyyqVw-dAXKSGn0Rl6ADoQ_rmvbISWo2ZOggb816BpPSZGTWIPGTrGDDi-UGEeWeYBENiOa6RDgkZJL3VpXXTDanVpSeWh5a6-GE7T53RrXjzsg5nghJsW8hx2bWfSvOjkfZE4IARJ81FPrmpHc9wsQr6rJGemW-iN9zbUH2RHd1RDkPmsU1TpqCPiV75zp4chkjzls6g108TFOmUt-dKBzxX0S2yywhnrPhwgwmCZQHCut5KFW-RWk0LZjEZNlokSa1u-FH2rn7XSEPQuwS6Ea8b-fqZUKyCeTmy--JvO44t-3qoTssaOjY5YNu8PKP6r1HpcMLDidrSX_o\\\""
                        + "    }\","
                        + "    \"22109\": \"{"
                        + "        \\\"id\\\": \\\"8624\\\","
                        + "        \\\"data\\\": \\\"W8IBAnO_LVrDWn8xbTBK8B0uLtkNlKI4xcHgQ6jPyhI5pOEwUFtVSlJ3_E-2edHjVguu1BnI-93ml_FhJBU1XsJhhatpR8x0AoUkD66T4YDn3dwjx5w6piYIeo0zrnzwCNpP_MkgAKa_PYY09aGBZup74oNxMZwXeTRdoV0mrh5Hb3wveZkX6sXYioGLhOZJjyHOo8nA2kEZe6uZtDdwqQZR3kf3PZVVZ4ZfS-OxmsIp0yVdmjaHv8In_sSxKDWaXvFWyOmfW-temW_e9354jO2lUEM0HXarvLvv8ThFMFQsgUlqFg57m8QtyAO5UI3yA0JhzJQD2lDoEc-1ppw7FaF6-Ugwn4EuDEKVbU_cGHzKEX4NZ2Dj2b3KF2V0ddXjf_Tp-vt9HZFg0nMYEP8ds-8yNtW-PmcJQk79jxXFu6Xvgla64iL_kBBRLztnlK0-WltAzUgZwTx5N250K6vtWknJn2nwqchXLfUaJJnf4vxa5v3zc8jlUsQQKRFNo5rv7L6sBFrFh2iQQu5EDKkBs9gNP-pnMaBfs-v_ZuqK3vr4lSmV-CpxBvqiS2AjTdXV0FefiQ4J6i2DPadd1RKrmQJHctVtr2UiQ8ik_phM0pNC7fK14asLA9vTqw3BAHihWPxItty1-a_82xkHpihhyf3MGgaecutBPnOjxVLLLy2Fqr8hWGfyoDZFT328G2n4HrPse5iomJGWpx6ZICPrTFbz9tu1HPO_Hx4UnzLAyUepWvd_AdJI_uC3mPAjAbUkRk1Rtj4dtueCkiXl4CCiXh0D2FdJnYSq-JMZG-P1JBStbSC1maJ67tAlw-MoYThK7WH1jvRpdmGexdPzzy9IPgfYMiVa49VM9FvvjicaenouOz7zv-tIHDqp_J0NjZ4eXtFg1njpYaGj_mUB_yebPhvM-wY8wacNJIsVyUi5yYvkAFQX1600U70Xkw5jadw0unDrtnyaO7iLdUVlEidhADwsNxFOpxj0BTPp2hWRoRE7qF5SB-vrdIZSep_zQIacIg9OspmDJnrfId0fWpPXQTKuD3REw2-7zvtcjsdzqhVLMeP3BdE3W1uE7v3s7deBZSZ0GQ\\\""
                        + "    }\","
                        + "    \"21209\": \"{"
                        + "        \\\"id\\\": \\\"8628\\\","
                        + "        \\\"data\\\": \\\"W8IBAhYbhA8jRcu9RJWdQo81U1qJB2DG5VMnDCitwra6Op-pivnGA5o48Go3EnLzOgW11MBTVOZQhVD7x8bBN3Ml1dCi1ZVRcFJN8Ym4prc1O6KlFnf7z-t7bMh9BvUciZRE0zdzwfsHdAq-N2DZEXBnTrdzf_PjcnBT6D3BJQrx-01nU7wX__sf2fL-U4ssEusPccor4k3Ix9SIaeUhoYMLXMWli_NOAeDNplqUHdGKSKz4ias7q3Vmt24d9_eSU1jj8aQOZMPQ0IlO0HT5s6FF8G3Nelz5Qx2j7n7NHxx1uF9OjR2VmPBZZF5Y-Tq7O6CfKqd2R4WEJsGxKv_8r3COdf8NhhWGPFRN5x57WLiYQ4IztuT8kPof8H9R8_jt00ZYpqecA8CbXsXHOmlRvKRHi_qbPWTRNxaFwBFuDJwDLtk0K2794x0NUbJ3wtISWQqxbbnabV8AJojwmIP5PYBUHVhhwgLJep5yLlUlvqulwYQIv6tFkXKaBwknwZMoqgpsmQk5yNJCDHKR1TuoHts7xxq0gZfsA3m9K87gYdxLi_kaXzTeMEHx_EyTkXjNbOKxAV5bmqNrLYDIRhnOijrPdSNIlUegE5kn_Pe2ukstBIiLnTmMv-3Xxm5cAai_60tcjkalww5bodEbv1_yBI4CX5LUJhq7gXSBCRUJevIawncjMNP24TAz8I4HzAIws1Ov3QMmklX4PQVbD7KXUFb6ewIV8ne9H4LvAf9dv8Ybqw-mfq65vJTKKV1lcNFpdYl10Znv_GYb2AOswAbV3rSHY_mCDew0p7mVbf-QXh_TwUgEyxUzMtllw0BgMcxFrNbiLK2yCSDqP-CtoTSnvGskDOV3qwc2q7hgn_RAouEDUnTKsiEJfmioMQNzmFhaDbwOPieqR-KmWaY26vMszpaKPOUSR-D4_MgLiMu9Sugh_G1DT83w-G1yzgdW6_eHxXkRhj1mi5X_ADKjdeckEpE5jrqO1JR-UpmHqOfS2daQpDxcQ7SFgPVXNUYocMMaXpCVXn1z1s_JbrOiY1U6MwTmmf2pRPfubpFW5Eb5in-fah-4zubQbYHXgMQn0Z_fm6gcHg\\\""
                        + "    }\","
                        + "    \"22209\": \"{"
                        + "        \\\"id\\\": \\\"8627\\\","
                        + "        \\\"data\\\": \\\"W8IBAhYbhA8jRcu9RJWdQo81U1rLY1-SzIw32Laa8tWT1qtrBpemG915s9Y_8tTz1pnBecBTVOZQhVD7x8bBN3Ml1dCOnd8ERqrnbysU8oG7W094t0PPxcy-XD5kbtAB6lQveNCEUP-n-pR8Js57Zg0ssiGWJrlZYzqyRVoVvdfq8By8dyEqPcwx8yhHiQdJROk9VB-LoI2OaFxzUNWRmpJUWCyIirByEQET_YMKb6Xlk0nY2WtSpp3RYVvGhwFnsmCEYwJTahafWV43j6_QeCCbRsPTGJZHSqxDkgSeNyG7E-9_L-5-ZY02w690gSro-4IImoirXv01XTGIvehJaCRDwp6FYbnyoWY_1Y5R4PIbDOPLvjtWoOZwE8yeQMU11K3FAKjYlRM3j3l61ZeyK09fHdQ9UX2OuGoK1mG7A9ZEOjQm8vOFCSHhecsRqQGMX1M0696IFiWI8vIay2qqz00pMQpiveVcxWOk1hY0DakxJ1NJfgEHtQ-ZPFN-vWZxZXteQZzeOzIixcw5yudX-U_giQ31H1TcWxxZhWXvXj5_0eekzkKOjO3e9S2gqXUVk3t_QXk53n9r7G05AV6mml9XDDAVkzhS7lQ0sX2geUNCj96x-muEEh5k_8uyXkvG4dRALqii89mt2Qly1mTMOoYmURFHjYVs-DvUMgMiTKZXv2HgdzUyKyCBhtD_VooP2KINU6g22OQKxp09Kd2bTrJyourgBbpYLdNQv0BaFUFQOI5BRx3NlykQzzLdZjx6xyxZ9o5zsyIwynyoFJ59hI9R4mmsFJocIs1A4hIplESHy06pF1F7ZKH9ogWKt0Um5-0CjZ_fLh83rBGpUVtCAAtkFCq6pk1l2_Lvl5SHbc-FqSW70FvcMvGXnNJPzdIRvm6WRDUk2hTqrY_cg05pRsUnYuPyQGhk1xodCjS75wNcl0sbtvO4IK1A0lirQBg8OAPlo0ZpP6mGHM3c13EVGRbRGhTeNi9pSdVgO73Slhryq7IcJEAJ4Z7Z7w3ecyS121AW7wYCdP8L6oyziHY6Iq0-exGH3KjA5L4H7vX4KF_vzIVBzubQbYHXgMQn0Z_fm6gcHg\\\""
                        + "    }\","
                        + "    \"11109\": \"{"
                        + "        \\\"id\\\": \\\"8664\\\","
                        + "        \\\"data\\\": \\\"W8IBAuotpdXkTGRiO-_6MagzHNHf0yI41Cs6X1oEw4uGkciSSOjVHF1zmn2AjRqb0gxAcMDaN7MW6RZlZKQFVrFjo8pKFnTxIxOtSlZQBIrJQ1twCFpJDh0Bkxt66Z7cyV1J1RWVjgp4cjXVMsjPoTiiSUjQkm_TouHBEC8pOVa-XDxg4bHib9T2QUEe6LfR31yFPDH1GDYdfpsCxcjP9Ie23bzCh2qVpEKTb8uH0UGozcK2FIZD_6qHJseAhlUyDGiqsNQIicCHkjlDR0T0G4G1rclBKu6HXz4FfJI4nlgY0VVEU--_eVvSqhyeZ3I9fVQhilTpJf5b9eIarDDTff-bcqe0nhNdtTPY03lIkeEmC6nbAnA_3ApUDXb8bqrb7qAXgrsvG31INs6u7a5X-RFwI0sps03OtX6R_m2BlKTBQxEAwkUFKTQyJoykHcq43l2rVKbMUrens0pwEmROqgl3-TmdhOgsrto3C5C8g42rFNPKpVUCCsze2t33nKr9J9LK8MNQiB9YrY53YcnJql31jOycI_R3wFGne6sLlZq_SsTVh29XD67QBeYvQN8nxdFma6m7mWIG57_r84_26Hkrg3xPLf2ibtIkMBNkQfsKwe6Y\\\""
                        + "    }\","
                        + "    \"12109\": \"{"
                        + "        \\\"id\\\": \\\"8665\\\","
                        + "        \\\"data\\\": \\\"W8IBAjagJc3RzE-wGsAg5KeotdepZOlfKOC54PA0NrC4AEA6xy3IkKne9bSeLq5atDzgn_HvZNeIugjYh4_ezWod8Le1CPY9I0e61_KWYccziQj8fJSB4H69pm7DhYkJACA_iZlRVo2E1A7U6t7lwIo-7CcKhjoy7PuSB6UbuQEn3vdYOnSQjiksOHY1V_QWujdt7jfwmzil1ilYlNCwQuDx1qT3Zy6sXc3eLTJOgRPnGyUFK5cY1s2UC4lyKA70V5cySvO60_yoeABvdilRxFQv0BTLyk89Laoy-gTq682ouu-q4BV8Xxlf906c2S_D9niN6JNe58Abb61Bfh2pGrX5I4AXJFuNjlq0PM3wWhJHg0OAwCF9tMO9mUY7H-XGRyJuEM3tbg-G4Fv8AAIIoNPaDD6Q4BpNOwnPbp_ZWB7N_2sItdlc1tqOLyVw0heVHVYMMMAKCXB51bbwr36ZmgfvsP8qW-SV6Ip8QNZPQacBL8Ta7NmqfUZDXA2SwnF-kRI74Eyf7eRynpf-gX663IK5w4EuI0TvvqNv70ePUCrhJXibhdHmwHzICzLseETYKxl-_RHLT6mD2T8Fk27t1Nn-M7lrfxW7hcMdRgAr6SnwZRRc\\\""
                        + "    }\","
                        + "    \"11209\": \"{"
                        + "        \\\"id\\\": \\\"8666\\\","
                        + "        \\\"data\\\": \\\"W8IBAhgWJTsxO_gxCu9_IwxOvNa-Z5MzDdHi6ljGiH07fIJXIa3C-ZqvB87bMs4efFwA02xJyC26uFpsStz6fbkhclSffDzEt2KiZ6XqTfB9dLLgv1nBW-UMi8MPsOdxjL1rgMn8Yk5Yj7e8zQVIHm95UTld98ym0wsxvpxUl8Y43XeV6F6ypsvy_bmT_6rRUR2QACYNGkVL8j74Vu1DodCVh7FOX6myYmds4oxwFFiX06yvVDb5VYqHWuuHBtvGHLq2fcFLxSdrfGQvF17uREsgS5TGMOLTP5lc5FgtczdftAdJrErPsXx4oQFyGOQQyWFbZHDu7qvZGjvmWF6ddcYFa8BQjYYtWm-7dbWoalChB2LR8pI4JNqZiOY8Q6_my6ErEUKOIriTy0cDRVoYwIjXzlFn3MPSZX8pGwkl6HOmX0acUoZxcv66blgfZ4NG5NPFrMq9WhtmabOQxsLZD87gqJYA7GC-t86XHTxOP7AQjvcDw89N2ItH1OBiXgBUzlJqeA0b3Jc3Luerk5qnRVtUGBJ5BesgSeG2TZHqAd8gFvLtZA22P3ZoMxYhemkrLArI4Q\\\""
                        + "    }\","
                        + "    \"12209\": \"{"
                        + "        \\\"id\\\": \\\"8667\\\","
                        + "        \\\"data\\\": \\\"W8IBAhgWJTsxO_gxCu9_IwxOvNa-Z5MzDdHi6ljGiH07fIJXIa3C-ZqvB87bMs4efFwA02xJyC26uFpsStz6fbkhclSffDzEt2KiZ6XqTfB9dLLgv1nBW-UMi8MPsOdxjL1rgMn8Yk5Yj7e8zQVIHm95UTld98ym0wsxvpxUl8Y43XeV6F6ypsvy_bmT_6rRUR2QACYNGkVL8j74Vu1DodCVh7FOX6myYmds4oxwFFiX06yvVDb5VYqHWuuHBtvGHLq2fcFLxSdrfGQvF17uREsgS5TGMOLTP5lc5FgtczdftAdJrErPsXx4oQFyGOQQyWFbZHDu7qvZGjvmWF6ddcYFa8BQjYYtWm-7dbWoalChB2LR8pI4JNqZiOY8Q6_my6ErEUKOIriTy0cDRVoYwIjXzlFn3MPSZX8pGwkl6HOmX0acUoZxcv66blgfZ4NG5NPFrMq9WhtmabOQxsLZD87gqJYA7GC-t86XHTxOP7AQjvcDw89N2ItH1OBiXgBUzlJqeA0b3Jc3Luerk5qnRVtUGBLTpeLQwMTndZ72P8vyZkOBwmmH5STfIwDIkcIzhL4mJw\\\""
                        + "    }\""
                        + "}";
            // Native express case, with two keys: 20004 maps to id 8528 and 10004 maps to id 8527.
            // Both keys end in 04. As in every case, the id is a quoted string inside the inner
            // object, not a JSON number.
            case NATIVEEXPRESSAD:
                // The structure matches the other literals: an outer object with two string
                // values, each holding an escaped inner object with id first and data second. A
                // reader that looks up fields by name does not depend on this order. Whether the
                // reader of this text relies on the order cannot be seen here, so keeping the
                // order unchanged avoids the question.
                return "{"
                        + "    \"20004\": \"{"
                        + "        \\\"id\\\": \\\"8528\\\","
                        + "        \\\"data\\\": \\\"W8IBAjs4Ig3ibI-qxzaLgsg7hzpFbA591DOFbmHtUY9wNVZNCbBCJ9rDyIVyGqcMnJ6SGFA-vz1xGnrqv0KAZLoDCy_uEMffrOOtNw9lV5L7M2HwiOwYpYRRyagHPmIdUOBScRVVAryHDothcBA7zKRA5tQfy1qUyNtCQrTLNAGttdJikpEJmHOtmnxEMNvdjmyD1bWFO3pjgR-jKsVRcVJRzd9yWLhp5xNkK3zEnwzADQTTdPIkXRWioHaX3z8ixtDASNESek1wAQAumTSFz1dND5pPl3Z3J0_eaGOCg_esWw3Kf4CoT3e5UfpvxEDNhqwl0xRTvOEiIAFL0LGVHytCY-UiszfZp23CVb8ufhUJFCZRBJ9bRIrnipOL13jjmpGDeEEts_0sndkDVw2Rx1e4UzvPgfBg1rZDYOxXDR83V-g2rQOdSUKJQnyhtjVZXaImM-X6ikra8EdZ2odrRYN-pkDHrkmSAf1xXh4bUQVVy-cHWhNLA1m0osuckGLt7iOVa2VSegtKlZZpN6JyGBRaldTSFwT_AXhANNjuk0p84vMxYE6ivLpocWnn1lLL23H3mYklIL446M9BIXu7Rr9g1s2hzn3u9nXpW-9zJUMQvudMMPuYBVnMuah1wUS-8Ld8LkSeRrN4y6drJskqW6EEt7lt-FaeaBgzupvsB7vs1MR82hdl2sJzDqfVLR2BaHdP6uR9qEhgjNVO-Z2L1PXpGLXei5wSAy_gnlIiCxvJHHPF8pJlgh7xAi6pqRMh_eZQ2s7m0G2B14DEJ9Gf35uoHB4\\\""
                        + "    }\","
                        + "    \"10004\": \"{"
                        + "        \\\"id\\\": \\\"8527\\\","
                        + "        \\\"data\\\": \\\"W8IBAtCEYGqf_yFVsH87uAEsODdQeuPEmxsaHnHdZ2ixks8u2P3yVP0FbipKGiorrT6wxA0BoQay5JewnIG5BNaLfb79_GX5M_tDxBqa8CiO6PdsZGt6-VfNAKW_krffzAA1wIfeueBe8sLBeqV1_CKLm7v00kFQDF2V6W7Oi4uLeC3Ado8wKLwwBsBCvo9-fdoxCIfX6OcuL92qR-ciJR420nNCMiHE-a8Sf_odUQX7jD0VZ2uN4rU05hGNnoBvk_AcUWzVOFGvl_VuTWKzn7LJ4sT2QBORlt9M5oSB5Tb5_cp9cpFaqcNPmFZPRZlwVOwHFUJ9B0t4s05UOGN-7QakfAkwSQtQuYAaj1aUpXMycPUweb3FreuuuYVypZypFEvD_mEPnhEL3QLcTwmX7saH_zPXjX0acTSQx8AuUGFt4Hacgq67_Ll985QunixCkESZIqieZmj4gW0TAYMCKYYFgPnO-SHq8AhzObCj6IqTcHaDMYDsOvBnTbes7rayQ-XkCnGuHy4vlZuMdyX09OKewgHgV7ZgEuxhak7OcU1Ib-n0zCqB1aa_Lqmvtmk-JP1VtQx5hTNau6vbfJuq697FqHM_TV16dA_DJ0OXYz4F9jMBnix3kOas6eQnxAGkiBNKI3lpw0u00XmBMQFeftEGhjyEyxXzR76FkuxrYSFB_PD0\\\""
                        + "    }\""
                        + "}";
            // Reached for every resolved constant other than the six labelled above. A constant
            // added to the resolved type later also lands here until a case is written for it.
            default:
                // Returns an empty JSON object rather than null, so a caller can parse the result
                // the same way in every case and simply finds no entries.
                return "{}";
        }
    }
}
