#!/bin/sh
# Installs React Native 0.46.4's Java classes, which exist only inside its npm package, into the
# local Maven repository. Run before Maven: a pom cannot do this itself.
set -eu
V=0.46.4
REPO="${MAVEN_REPO_LOCAL:-$HOME/.m2/repository}"
[ -f "$REPO/com/facebook/react/react-native/$V/react-native-$V.jar" ] && exit 0
W=$(mktemp -d); trap 'rm -rf "$W"' EXIT
cd "$W"
npm pack --silent "react-native@$V" >/dev/null
AAR="package/android/com/facebook/react/react-native/$V/react-native-$V.aar"
tar xzf "react-native-$V.tgz" "$AAR"
unzip -q "$AAR" classes.jar libs/infer-annotations-4.0.jar
mvn -q -B install:install-file -Dmaven.repo.local="$REPO" -Dfile=classes.jar \
  -DgroupId=com.facebook.react -DartifactId=react-native -Dversion=$V -Dpackaging=jar
mvn -q -B install:install-file -Dmaven.repo.local="$REPO" -Dfile=libs/infer-annotations-4.0.jar \
  -DgroupId=com.facebook.infer.annotation -DartifactId=infer-annotations -Dversion=4.0 -Dpackaging=jar
