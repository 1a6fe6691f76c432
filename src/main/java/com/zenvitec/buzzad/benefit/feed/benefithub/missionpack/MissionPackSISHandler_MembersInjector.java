package com.zenvitec.buzzad.benefit.feed.benefithub.missionpack;

import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.usecase.GetMissionPackIdUseCase;

/**
 * Sets MissionPackSISHandler's injected mission pack id use case (the feed component calls it).
 */
public final class MissionPackSISHandler_MembersInjector {
  private MissionPackSISHandler_MembersInjector() {
  }

  public static void injectGetMissionPackIdUseCase(MissionPackSISHandler instance, GetMissionPackIdUseCase getMissionPackIdUseCase) {
    instance.getMissionPackIdUseCase = getMissionPackIdUseCase;
  }
}
