package droom.daro.mediation.init

import droom.daro.a.network.SdkManager

/**
 * [SdkManager] 를 구현한 네트워크별 싱글톤 객체들을 하나의 리스트로 만들어 제공합니다.
 */
object SdkManagerListProvider : () -> List<SdkManager> {
    override fun invoke(): List<SdkManager> {
        // Needs full Kotlin reflection. A non-object subclass makes the !! throw.
        return SdkManager::class.sealedSubclasses.map { it.objectInstance!! }
    }
}
