#!/usr/bin/env python3
"""Minimal manifest merger (run by android-res.sh before aapt).

    merge-manifests.py APP_MANIFEST LIB_DIR... > DIR/AndroidManifest.xml

Copies into the app's manifest what the libraries' AndroidManifest.xml files declare: <uses-permission>,
<queries>, ... and the children of <application> (providers, services, receivers, activities, meta-data).
Elements with the same tag and android:name are merged (their children joined), ${applicationId} becomes the
app's package, tools:* attributes are dropped. No priorities, no tools:node/replace rules, no placeholders
other than ${applicationId}.

Why: Firebase finds its components (FirebaseMessaging ...), CameraX its default camera2 config, and Google
Play services its com.google.android.gms.version through meta-data in those library manifests. Tried by hand,
with aapt -M DIR/AndroidManifest.xml (aapt wants that file name) making the resource APK that Robolectric
reads: FirebaseMessaging.getInstance() and ProcessCameraProvider.getInstance() (without configureInstance)
then work, GoogleApiAvailability answers 9 (SERVICE_INVALID) instead of throwing
GooglePlayServicesMissingManifestValueException, and all tests still pass.
"""
import sys
import xml.etree.ElementTree as ET

A = '{http://schemas.android.com/apk/res/android}'
T = '{http://schemas.android.com/tools}'
ET.register_namespace('android', 'http://schemas.android.com/apk/res/android')
ET.register_namespace('tools', 'http://schemas.android.com/tools')
TOP = ('uses-permission', 'uses-permission-sdk-23', 'uses-feature', 'queries', 'permission')


def key(e):
    return e.tag, e.get(A + 'name')


def clean(e, pkg):
    for k in list(e.attrib):
        if k.startswith(T):
            del e.attrib[k]
        else:
            e.set(k, e.get(k).replace('${applicationId}', pkg))
    for c in e:
        clean(c, pkg)


def main(app_manifest, lib_dirs):
    tree = ET.parse(app_manifest)
    root = tree.getroot()
    pkg = root.get('package')
    application = root.find('application')
    top = {key(e): e for e in root}
    inside = {key(e): e for e in application}
    for d in lib_dirs:
        try:
            lib = ET.parse(f'{d}/AndroidManifest.xml').getroot()
        except FileNotFoundError:
            continue
        clean(lib, pkg)
        for e in lib:
            if e.tag in TOP and key(e) not in top:
                root.insert(0, e)
                top[key(e)] = e
        la = lib.find('application')
        for e in (la if la is not None else []):
            k = key(e)
            if k in inside:
                have = {key(c) for c in inside[k]}
                inside[k].extend(c for c in e if key(c) not in have)
            else:
                application.append(e)
                inside[k] = e
    tree.write(sys.stdout.buffer, xml_declaration=True, encoding='utf-8')


if __name__ == '__main__':
    main(sys.argv[1], sys.argv[2:])
