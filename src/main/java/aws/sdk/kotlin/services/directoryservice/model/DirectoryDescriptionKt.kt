package aws.sdk.kotlin.services.directoryservice.model

// References to the companion objects used as DSL builders for nested shapes.
internal val awsSdkKotlinServicesDirectoryserviceModelDirectoryConnectSettingsDescriptionDslBuilderRef: DirectoryConnectSettingsDescription.Companion = DirectoryConnectSettingsDescription

/**
 * Each reference is typed to its Companion, so it can only hold that type's builder entry point,
 * whose invoke builds the nested value from a lambda.
 */
internal val awsSdkKotlinServicesDirectoryserviceModelHybridSettingsDescriptionDslBuilderRef: HybridSettingsDescription.Companion = HybridSettingsDescription

internal val awsSdkKotlinServicesDirectoryserviceModelOwnerDirectoryDescriptionDslBuilderRef: OwnerDirectoryDescription.Companion = OwnerDirectoryDescription

internal val awsSdkKotlinServicesDirectoryserviceModelRadiusSettingsDslBuilderRef: RadiusSettings.Companion = RadiusSettings

internal val awsSdkKotlinServicesDirectoryserviceModelRegionsInfoDslBuilderRef: RegionsInfo.Companion = RegionsInfo

internal val awsSdkKotlinServicesDirectoryserviceModelDirectoryVpcSettingsDescriptionDslBuilderRef: DirectoryVpcSettingsDescription.Companion = DirectoryVpcSettingsDescription
